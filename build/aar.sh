#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts none on a class path) and runs Debian's aapt to make R and the resource package.
#   build/aar.sh main|test TARGET_DIR PROJECT_DIR
set -euo pipefail
mode=$1 target=$2 base=$3
unpack_classes() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$target/aar/$name"
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2" -x 'META-INF/*'; fi
    done
  done
}
if [ "$mode" = test ]; then
  mkdir -p "$target/test-classes"
  unpack_classes "$target/aar-test-files" "$target/test-classes"
  exit 0
fi
mkdir -p "$target/classes" "$target/generated-sources/r"
unpack_classes "$target/aar-files" "$target/classes"
rm -rf "$target/aar-res"; mkdir -p "$target/aar-res"
res_args=() packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  if [ ! -d "$dir/res" ] || [ -z "$(ls -A "$dir/res")" ]; then continue; fi
  cp -r "$dir/res" "$target/aar-res/$name"
  # aapt v1 knows neither <id name=".."/> nor the API 31 attribute android:lStar
  find "$target/aar-res/$name" -name '*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/android:lStar/d' {} +
  res_args+=(-S "$target/aar-res/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
main_res=()
[ -d "$base/src/main/res" ] && main_res=(-S "$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${main_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
